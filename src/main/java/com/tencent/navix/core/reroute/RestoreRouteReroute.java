/*
 * Wraps a JCRestoreRouteRerouteParam as a reroute request that names an existing route. The
 * builder sets the destination through SearchPointConverter, plus a route id and a web-service
 * request id as plain strings. build wraps the same param without checks, so checkValid decides
 * usability. The reason comes from reroute_reason_ through NavEnum.asEnum.
 */
package com.tencent.navix.core.reroute;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.core.common.SearchPointConverter;
import com.tencent.navix.core.common.jce.navcore.JCRestoreRouteRerouteParam;

public class RestoreRouteReroute extends NavRerouteReqParam {

    public JCRestoreRouteRerouteParam param;

    public RestoreRouteReroute(JCRestoreRouteRerouteParam param) {
        this.param = param;
    }

    @Override
    public boolean checkValid() {
        // Both ids must be non-empty, and TextUtils.isEmpty treats null and "" alike. The
        // destination is not part of this check, so a request without one still passes.
        return !TextUtils.isEmpty(param.route_id_) && !TextUtils.isEmpty(param.ws_request_id_);
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class RestoreRouteBuilder implements RestoreParamBuilder {

        public JCRestoreRouteRerouteParam param;

        public RestoreRouteBuilder() {
            param = new JCRestoreRouteRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            return new RestoreRouteReroute(param);
        }

        @Override
        public RestoreParamBuilder dest(NavSearchPoint dest) {
            // This is optional for validity; only the two ids are checked.
            param.dest_ = SearchPointConverter.convert(dest);
            return this;
        }

        @Override
        public RestoreParamBuilder routeId(String routeId) {
            // Stored exactly as given, with no trimming or null check; emptiness is judged later
            // by checkValid.
            param.route_id_ = routeId;
            return this;
        }

        @Override
        public RestoreParamBuilder webServiceRequestId(String webServiceReqId) {
            param.ws_request_id_ = webServiceReqId;
            return this;
        }
    }
}
