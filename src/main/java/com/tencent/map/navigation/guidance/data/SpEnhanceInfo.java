/*
 * Value object for one enhancement entry, holding a type, a flag marking it as an intersection
 * enhancement, and display text, with equals and hashCode built over all three fields.
 */
package com.tencent.map.navigation.guidance.data;

/**
 * 功能增强信息
 */
public class SpEnhanceInfo {
    // 功能类型
    public int type;
    // 是否是路口增强
    public boolean intersectionEnhance;
    // 展示文字
    public String displayText;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SpEnhanceInfo that = (SpEnhanceInfo) o;

        if (type != that.type) {
            return false;
        }
        if (intersectionEnhance != that.intersectionEnhance) {
            return false;
        }
        return displayText != null ? displayText.equals(that.displayText) : that.displayText == null;
    }

    @Override
    public String toString() {
        return "SpEnhanceInfo{" +
                "type=" + type +
                ", intersectionEnhance=" + intersectionEnhance +
                ", displayText='" + displayText + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        int result = type;
        // The flag adds 1 or 0; type 5, true and null text give (5*31+1)*31 = 4836.
        result = 31 * result + (intersectionEnhance ? 1 : 0);
        result = 31 * result + (displayText != null ? displayText.hashCode() : 0);
        return result;
    }
}
