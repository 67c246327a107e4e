/*
 * Wraps a JCDestinationRerouteParam as a reroute request whose only settable input is the
 * destination. The builder fills dest_ through SearchPointConverter, and build wraps the same
 * param instance without checking it. checkValid is where a missing destination is caught; the
 * reroute reason is read from reroute_reason_ through NavEnum.asEnum, and getData returns the
 * param.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.core.common.SearchPointConverter;
import com.tencent.navix.core.common.jce.navcore.JCDestinationRerouteParam;

public class DestinationReroute extends NavRerouteReqParam {
    public JCDestinationRerouteParam param;

    public DestinationReroute(JCDestinationRerouteParam param) {
        this.param = param;
    }

    @Override
    public boolean checkValid() {
        // Only the destination is required; other param fields keep their constructed values.
        return param.dest_ != null;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class DestinationBuilder implements DestinationParamBuilder {

        public JCDestinationRerouteParam param;

        public DestinationBuilder() {
            param = new JCDestinationRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            return new DestinationReroute(param);
        }

        @Override
        public DestinationParamBuilder dest(NavSearchPoint dest) {
            // Calling this again overwrites the previous destination.
            param.dest_ = SearchPointConverter.convert(dest);
            return this;
        }
    }
}
