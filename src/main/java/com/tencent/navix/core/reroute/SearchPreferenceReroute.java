/*
 * Wraps a JCSearchPreferenceRerouteParam as a reroute request carrying route preferences. Each
 * builder setter encodes its boolean as the int 1 or 0 in one param field. Preferences never set
 * keep the param's constructed defaults. build wraps the same param instance, and the reason comes
 * from reroute_reason_ through NavEnum.asEnum.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.core.common.jce.navcore.JCSearchPreferenceRerouteParam;

public class SearchPreferenceReroute extends NavRerouteReqParam {

    public JCSearchPreferenceRerouteParam param;

    public SearchPreferenceReroute(JCSearchPreferenceRerouteParam param) {
        this.param = param;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public boolean checkValid() {
        // Always valid, even when no preference was set, because every field has a default.
        return true;
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class SearchPreferenceBuilder implements SearchPreferenceParamBuilder {

        public JCSearchPreferenceRerouteParam param;

        public SearchPreferenceBuilder() {
            param = new JCSearchPreferenceRerouteParam();
        }

        @Override
        public SearchPreferenceParamBuilder avoidHighway(boolean avoid) {
            // true becomes 1 and false becomes 0; the same encoding is used by every setter in
            // this builder.
            param.no_highway_ = avoid ? 1 : 0;
            return this;
        }

        @Override
        public SearchPreferenceParamBuilder avoidToll(boolean avoid) {
            param.no_toll_ = avoid ? 1 : 0;
            return this;
        }

        @Override
        public SearchPreferenceParamBuilder avoidTraffic(boolean avoid) {
            //避开拥堵
            param.traffic_ = avoid ? 1 : 0;
            return this;
        }

        @Override
        public NavRerouteReqParam build() {
            return new SearchPreferenceReroute(param);
        }

        @Override
        public SearchPreferenceParamBuilder preferBigRoad(boolean prefer) {
            //优先大路
            param.big_road_ = prefer ? 1 : 0;
            return this;
        }

        @Override
        public SearchPreferenceParamBuilder preferHighway(boolean prefer) {
            // Kept separate from avoidHighway, so the builder itself does not stop both
            // no_highway_ and highway_ from being 1 at once.
            param.highway_ = prefer ? 1 : 0;
            return this;
        }

        @Override
        public SearchPreferenceParamBuilder preferShortTime(boolean prefer) {
            // Writes short_time_ independently of the other preferences.
            param.short_time_ = prefer ? 1 : 0;
            return this;
        }
    }
}
