// Stand-in for Tencent's navigation SDK (navix, not available): the settings of NavigatorZygote.init;
// the developer key is taken but nothing reads it.
package com.tencent.navix.api;

public class NavigatorConfig {
    private final boolean userAgreedPrivacy;

    private NavigatorConfig(Builder builder) {
        userAgreedPrivacy = builder.userAgreedPrivacy;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isUserAgreedPrivacy() {
        return userAgreedPrivacy;
    }

    public static class Builder {
        private boolean userAgreedPrivacy;

        public Builder setUserAgreedPrivacy(boolean agreed) {
            userAgreedPrivacy = agreed;
            return this;
        }

        public Builder setDeveloperKey(String key) {
            return this;
        }

        public NavigatorConfig build() {
            return new NavigatorConfig(this);
        }
    }
}
