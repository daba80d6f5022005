// Stand-in for the number-auth SDK's custom view registration: where it goes and its click callback.
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {
    public final int rootViewId;
    public final CustomInterface customInterface;

    private AuthRegisterViewConfig(Builder b) {
        rootViewId = b.rootViewId;
        customInterface = b.customInterface;
    }

    public static class Builder {
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setRootViewId(int id) {
            rootViewId = id;
            return this;
        }

        public Builder setCustomInterface(CustomInterface c) {
            customInterface = c;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
