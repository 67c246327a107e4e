/*
 * One voice prompt: text content, a beep type code, a type code, a priority and a speed. Neither
 * constructor sets priority or speed, so they stay 0 and 50 unless the public fields are changed.
 * type stays -1 unless the three-argument constructor is used.
 */
package com.tencent.navix.api.model;

public class NavTTSInfo extends BaseModel {

    public int type = -1;
    public int beepType;
    public String content;
    public int priority = 0;

    public int speed = 50;

    public NavTTSInfo(int beepType, String content) {
        this.beepType = beepType;
        this.content = content;
    }

    public NavTTSInfo(int beepType, String content, int type) {
        this.beepType = beepType;
        this.content = content;
        this.type = type;
    }

    /**
     * Ordinal codes: None 0, Beep 1, PassSpeedCamera 2; getBeepType passes None to NavEnum.asEnum
     * as the fallback for any other code.
     */
    public enum BeepType implements NavEnum<Integer> {
        /**
         * no sound
         */
        None,
        Beep,
        /**
         * sound of passing fixed speed cameras
         */
        PassSpeedCamera;

        @Override
        public Integer asValue() {
            return ordinal();
        }
    }

    public BeepType getBeepType() {
        return NavEnum.asEnum(BeepType.values(), beepType, BeepType.None);
    }

    public String getContent() {
        return content;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }
}
