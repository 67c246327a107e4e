/*
 * Wraps a JCRefreshRerouteParam as a reroute request. The builder exposes no setters, so every
 * field keeps its value from the param's constructor. getReasonEnum maps reroute_reason_ through
 * NavEnum.asEnum.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.core.common.jce.navcore.JCRefreshRerouteParam;

public class RefreshReroute extends NavRerouteReqParam {

    public JCRefreshRerouteParam param;

    public RefreshReroute(JCRefreshRerouteParam param) {
        this.param = param;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public boolean checkValid() {
        // Always valid, since no caller-supplied data is required.
        return true;
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class RefreshBuilder implements RefreshParamBuilder {
        public JCRefreshRerouteParam param;
        public RefreshBuilder() {
            param = new JCRefreshRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            return  new RefreshReroute(param);
        }
    }
}
