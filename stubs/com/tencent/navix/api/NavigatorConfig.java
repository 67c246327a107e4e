// Stand-in for Tencent's navigation SDK (navix, not available): the settings of NavigatorZygote.init.
package com.tencent.navix.api;

public class NavigatorConfig {
    private final boolean userAgreedPrivacy;
    private final String developerKey;

    private NavigatorConfig(Builder builder) {
        userAgreedPrivacy = builder.userAgreedPrivacy;
        developerKey = builder.developerKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isUserAgreedPrivacy() {
        return userAgreedPrivacy;
    }

    public String getDeveloperKey() {
        return developerKey;
    }

    public static class Builder {
        private boolean userAgreedPrivacy;
        private String developerKey;

        public Builder setUserAgreedPrivacy(boolean agreed) {
            userAgreedPrivacy = agreed;
            return this;
        }

        public Builder setDeveloperKey(String key) {
            developerKey = key;
            return this;
        }

        public NavigatorConfig build() {
            return new NavigatorConfig(this);
        }
    }
}
