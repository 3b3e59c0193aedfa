package com.lorvilia.mobikulmp.handlers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvilia.mobikulmp.activities.SellerShippingRateActivity
import com.mbillshop.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import org.apache.commons.io.FilenameUtils

/**
 * The shipping rates screen whose CSV actions its binding holds: the file picked for upload, the
 * list positions chosen for deletion, and the template download.
 */
class ShippingRateHandler(val host: SellerShippingRateActivity) {

    var fileUri: Uri? = null

    var file: File? = null

    var fileName: String? = null

    var selectedPositions: ArrayList<Int>? = null

    /**
     * The browse button: opens the file picker once the storage may be read, else asks for it
     * (the answer arrives in the activity under 1016).
     */
    fun onClickBrowse() {
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openFilePicker()
        } else {
            ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1016)
        }
    }

    /**
     * The template link: downloads it once the storage may be written, else asks for it (the
     * answer arrives in the activity under 1003).
     */
    fun onClickDownload() {
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadCsv(host.contentBinding.rateData!!.csvFileLink!!)
        } else {
            ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003)
        }
    }

    /**
     * Lets the user pick a file; the activity receives it under 1016.
     */
    fun openFilePicker() {
        host.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 1016)
    }

    /**
     * Saves the file at url into the device's Downloads folder under the link's file name.
     */
    fun downloadCsv(url: String) {
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FilenameUtils.getName(Uri.parse(url).path))
        Observable.fromCallable {
            URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            target
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Toast.makeText(host, host.getString(R.string.file_saved_to_x, it.path), Toast.LENGTH_LONG).show()
        }, {
            it.printStackTrace()
            Toast.makeText(host, host.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        })
    }
}
