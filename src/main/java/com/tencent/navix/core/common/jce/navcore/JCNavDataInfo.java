/*
 * Wraps a single route request parameter, a JCRouteReqParam, as a JCE struct under tag 0. writeTo
 * emits the tag only when req_param_ is non-null. readFrom reads it as optional, using the static
 * cache_req_param_ as the decoding template, so a stream without tag 0 still decodes.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavDataInfo extends JceStruct implements Cloneable {

    public JCRouteReqParam req_param_ = null;

    public JCNavDataInfo() {

    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(req_param_, "req_param_");

    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(req_param_, false);

    }

    /**
     * o must be null or a JCNavDataInfo, since the cast is unchecked; equality rests solely on
     * req_param_, compared through JceUtil.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCNavDataInfo t = (JCNavDataInfo) o;
        return (JceUtil.equals(req_param_, t.req_param_));

    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Static template shared across instances and handed to the stream in readFrom; the decoded
     * result is cast to JCRouteReqParam.
     */
    public static JCRouteReqParam cache_req_param_ = new JCRouteReqParam();

    @Override
    public void readFrom(JceInputStream _is) {
        this.req_param_ = (JCRouteReqParam) _is.read(cache_req_param_, 0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != req_param_) {
            _os.write(req_param_, 0);
        }
    }


    /**
     * Stores the given request reference as it is; passing null means writeTo will omit tag 0.
     */
    public JCNavDataInfo(
            JCRouteReqParam req_param_) {
        this.req_param_ = req_param_;
    }


    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavDataInfo";
    }


    @Override
    public String className() {
        return "navcore.JCNavDataInfo";
    }


    public JCRouteReqParam getReq_param_() {
        return req_param_;
    }

    public void setReq_param_(JCRouteReqParam req_param_) {
        this.req_param_ = req_param_;
    }

}
