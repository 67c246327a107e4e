/*
 * Holds an error as three public int fields, code, errorType and errorPoiIndex, all 0 by default,
 * and compares and hashes them as one value.
 */
package com.tencent.pangu.mapbase.common;

public class ErrorInfo {
    public int code = 0;
    public int errorType = 0;
    public int errorPoiIndex = 0;

    public ErrorInfo() { }

    public ErrorInfo(int code, int errorType, int errorPoiIndex) {
        this.code = code;
        this.errorType = errorType;
        this.errorPoiIndex = errorPoiIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) o;
        if (code != errorInfo.code) {
            return false;
        }
        if (errorType != errorInfo.errorType) {
            return false;
        }
        return errorPoiIndex == errorInfo.errorPoiIndex;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "code=" + code +
                ", errorType=" + errorType +
                ", errorPoiIndex=" + errorPoiIndex +
                '}';
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with the multiplier 31. For example, code 1, errorType 2 and
        // errorPoiIndex 3 give (31*1+2)*31+3 = 1026.
        int result = code;
        result = 31 * result + errorType;
        result = 31 * result + errorPoiIndex;
        return result;
    }
}
