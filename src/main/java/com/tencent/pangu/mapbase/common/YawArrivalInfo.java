package com.tencent.pangu.mapbase.common;

public class YawArrivalInfo {
    public int pointType;
    public int sceneType;
    public int ttsMode;
    public int ttsPriority;
    public String pointId;
    public String ttsContent;

    /**
     * The explicit zeroes match the Java defaults, and both string fields start null.
     */
    public YawArrivalInfo() {
        this.pointType = 0;
        this.sceneType = 0;
        this.ttsMode = 0;
        this.ttsPriority = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        YawArrivalInfo that = (YawArrivalInfo) o;

        if (pointType != that.pointType)
            return false;
        if (sceneType != that.sceneType)
            return false;
        if (ttsMode != that.ttsMode)
            return false;
        if (ttsPriority != that.ttsPriority)
            return false;
        // The string fields are compared safely against null, after all the int fields.
        if (pointId != null ? !pointId.equals(that.pointId) : that.pointId != null)
            return false;
        return ttsContent != null ? ttsContent.equals(that.ttsContent) : that.ttsContent == null;
    }

    @Override
    public String toString() {
        return "YawArrivalInfo{pointType=" + this.pointType + ", sceneType=" + this.sceneType + ", ttsMode=" + this.ttsMode + ", ttsPriority=" + this.ttsPriority + ", pointId='" + this.pointId + '\'' + ", ttsContent='" + this.ttsContent + '\'' + '}';
    }

    @Override
    public int hashCode() {
        // Folds the four ints with multiplier 31 before adding the two strings, and a null string
        // adds 0. For pointType 1 with every other field 0 or null, the result is 31 to the fifth
        // power, 28629151. Large values overflow and wrap silently in int arithmetic.
        int result = ((((((this.pointType * 31) + this.sceneType) * 31) + this.ttsMode) * 31) + this.ttsPriority) * 31;
        String pointId = this.pointId;
        int contentHash = 0;
        result = (result + (pointId != null ? pointId.hashCode() : 0)) * 31;
        String ttsContent = this.ttsContent;
        if (ttsContent != null) {
            contentHash = ttsContent.hashCode();
        }
        return result + contentHash;
    }
}
