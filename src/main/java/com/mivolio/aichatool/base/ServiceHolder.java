package com.mivolio.aichatool.base;

import core.LazyValue;

public final class ServiceHolder {
    /**
     * Each service is created from its factory the first time it is accessed.
     */
    public final LazyValue chatService = com.bumptech.glide.f_2.f(MutableLiveDataFactory.PRIMARY);
    public final LazyValue userService = com.bumptech.glide.f_2.f(MutableLiveDataFactory.SECONDARY);
}
