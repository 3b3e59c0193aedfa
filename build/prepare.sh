#!/usr/bin/env bash
# Run by Maven (generate-sources): puts every AAR's classes on the
# class path (target/classes), has Debian's aapt write R for the app and each library, and writes
# the config through which Robolectric finds the resources and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/generated-sources/r" "$t/aar"
mkdir -p "$t/generated-sources/r" "$t/aar" "$t/classes" "$t/test-classes/com/android/tools"

res=() packages=app:app.common:androidx.databinding.library
for aar in "$t"/aars/*.aar; do
    d="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true; done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" --extra-packages "$packages"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mbillshop.android
PROPS
