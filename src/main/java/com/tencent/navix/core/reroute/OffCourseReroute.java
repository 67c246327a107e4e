/*
 * Wraps a JCOffCourseRerouteParam as a reroute request. The builder has no setters, so the built
 * request carries the param's freshly constructed field values. The reason enum comes from
 * reroute_reason_ through NavEnum.asEnum.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.core.common.jce.navcore.JCOffCourseRerouteParam;

public class OffCourseReroute extends NavRerouteReqParam {
    public JCOffCourseRerouteParam param;

    public OffCourseReroute(JCOffCourseRerouteParam param) {
        this.param = param;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public boolean checkValid() {
        // Always valid, because the builder provides nothing that could be missing.
        return true;
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class OffCourseBuilder implements OffCourseParamBuilder {
        public JCOffCourseRerouteParam param;

        public OffCourseBuilder() {
            param = new JCOffCourseRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            return new OffCourseReroute(param);
        }
    }
}
