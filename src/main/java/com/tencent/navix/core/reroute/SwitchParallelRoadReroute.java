/*
 * Wraps a JCSwitchParallelRoadRerouteParam as a reroute request. The builder's only setter stores
 * the user hint type, and build wraps that same param object. The reason comes from
 * reroute_reason_ through NavEnum.asEnum, and getData returns the param.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.core.common.jce.navcore.JCSwitchParallelRoadRerouteParam;

public class SwitchParallelRoadReroute extends NavRerouteReqParam {

    public JCSwitchParallelRoadRerouteParam param;

    public SwitchParallelRoadReroute(JCSwitchParallelRoadRerouteParam param) {
        this.param = param;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public boolean checkValid() {
        // Always valid; an unset hint type simply keeps the param's constructed default.
        return true;
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class SwitchParallelRoadBuilder implements SwitchParallelRoadParamBuilder {
        public JCSwitchParallelRoadRerouteParam param;

        public SwitchParallelRoadBuilder() {
            param = new JCSwitchParallelRoadRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            return new SwitchParallelRoadReroute(param);
        }

        @Override
        public SwitchParallelRoadParamBuilder userHintType(int type) {
            // Stored unchanged; there is no range check, so any int reaches the param.
            param.user_hint_type_ = type;
            return this;
        }
    }
}
