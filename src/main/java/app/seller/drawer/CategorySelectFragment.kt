/*
 * Shows the categories passed in the fragment arguments and hands them back through a listener,
 * then pops itself off the back stack. onViewCreated reads the parcelable list and gives that same
 * list instance to CategoryAdapter, and the confirm button passes that instance to
 * onCategoriesSelected. onCancel is sent on every detach, including the one that follows a
 * confirm.
 */
package app.seller.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.base.BaseBindingFragment
import app.seller.adapter.CategoryAdapter
import app.seller.databinding.ProductCategoriesSelectBinding
import app.seller.model.form.CategoryItem
import com.mbillshop.android.R

class CategorySelectFragment: BaseBindingFragment() {
    lateinit var binding: ProductCategoriesSelectBinding
    lateinit var categories: ArrayList<CategoryItem>
    @JvmField var listener: CategorySelectListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       binding = DataBindingUtil.inflate(inflater, R.layout.product_categories_select, container, false)
        // The fragment asks to take part in the host's options menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener?.onCancel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without arguments. A missing
        // "category_data" key gives an empty list instead.
        categories = arguments!!.getParcelableArrayList("category_data") ?: ArrayList()
        binding.categoryRv.adapter = CategoryAdapter(categories)
        binding.categoryRv.isNestedScrollingEnabled = false
        binding.confirmButton.setOnClickListener {
            // A listener exception is printed and swallowed, so popBackStack() still runs.
            try {
                listener?.onCategoriesSelected(categories)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // fragmentManager!! throws if the fragment is no longer attached when the button is
            // tapped.
            fragmentManager!!.popBackStack()
        }
    }

    interface CategorySelectListener {
        fun onCategoriesSelected(categories: ArrayList<CategoryItem>)
        fun onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
