package com.mivolio.aichatool.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseViewModel extends ViewModel {
    public final Lazy<LoadingChange> coordinator = LazyKt.lazy(new ViewModelInitializer(this));
    public final ObservableField loading = new ObservableField(Boolean.FALSE);

    /**
     * The loading channel, created on first use: request() posts to it, screens observe it.
     */
    public final LoadingChange getLoadingChange() {
        return this.coordinator.getValue();
    }
}
