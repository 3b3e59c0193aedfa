/*
 * Launches the catalog screen from the home activity for a single category, passing its name and
 * id as extras with the type fixed to category.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

class CatalogNavigator(val mContext: HomeActivity){
    fun openCatalog(name: String, id: String) {
        mContext.startActivity(Intent(mContext, CatalogActivity::class.java).apply {
            putExtra("catalogType", "category")
            putExtra("catalogTitle", name)
            putExtra("catalogId", id)
        })
    }
}
