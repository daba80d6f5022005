package com.mivolio.aichatool.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import core.LazyValue;

public class BaseViewModel extends ViewModel {
    public final LazyValue coordinator = com.bumptech.glide.f_2.f(new ViewModelInitializer(this));
    public final ObservableField loading = new ObservableField(Boolean.FALSE);

    /**
     * Returns the lazily created coordinator. The cast fails if the initializer yields any other
     * type.
     */
    public final ServiceHolder getCoordinator() {
        return (ServiceHolder) this.coordinator.getValue();
    }
}
