/*
 * Base of a binding whose container and store list are handed to the constructor and kept final;
 * the view model is a nullable field whose setter a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.StoresViewModel;

/**
 * Holds the store chooser sheet: its container, the store list and the view model.
 */
public abstract class StoresBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat storesContainer;
    @NonNull
    public final RecyclerView storesRv;
    @Nullable
    public StoresViewModel viewModel;

    public StoresBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat storesContainer, RecyclerView storesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storesContainer = storesContainer;
        this.storesRv = storesRv;
    }

    /**
     * Abstract: this base never writes viewModel, so it stays null unless a subclass's setter
     * stores it.
     */
    public abstract void setViewModel(@Nullable StoresViewModel viewModel);
}
