/*
 * Renders a traffic-light countdown bubble into a Bitmap. createBitmap rejects unusable
 * descriptors, inflates a left or right layout according to the bubble direction, and splits the
 * remaining time into three digit images via getDigitResource. It hides leading zero digits and
 * sets the light icon by lightType, then passes the view to the inherited toBitmap. A null result
 * means the descriptor was rejected or its direction was not recognized.
 */
package com.tencent.navix.core.mapbiz.bubble;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.publish.R;
import com.tencent.pangu.mapbiz.api.resource.LightCountdownTimerDrawDescriptor;

public class LightCountdownTimerDrawer extends BubbleDrawer<LightCountdownTimerDrawDescriptor> {
    @Override
    public Bitmap createBitmap(LightCountdownTimerDrawDescriptor drawDescriptor) {
        // Checked before any inflation, so a lightType of -1 or a negative remainTime yields null;
        // as a result, remainTime is at least 0 from here on.
        if (drawDescriptor.lightType == -1 || drawDescriptor.remainTime < 0) {
            return null;
        }
        View bubble = null;
        // Directions 0 and 2 share the left layout and 1 and 3 share the right layout; any other
        // value leaves bubble null.
        switch (drawDescriptor.getBubbleDirection()) {
            default:
                break;
            case 0:
                bubble = LayoutInflater.from(NavigatorZygote.applicationContext).inflate(R.layout.navix_bubble_count_down_layout_left, null);
                break;
            case 1:
                bubble = LayoutInflater.from(NavigatorZygote.applicationContext).inflate(R.layout.navix_bubble_count_down_layout_right, null);
                break;
            case 3:
                bubble = LayoutInflater.from(NavigatorZygote.applicationContext).inflate(R.layout.navix_bubble_count_down_layout_right, null);
                break;
            case 2:
                bubble = LayoutInflater.from(NavigatorZygote.applicationContext).inflate(R.layout.navix_bubble_count_down_layout_left, null);
                break;
        }
        // Reached only for an unrecognized direction, which returns null instead of drawing.
        if (bubble == null) {
            return null;
        }
        // Only three digit slots exist, so larger values are capped; for example, 1234 is drawn as
        // 999.
        int remainTime = Math.min(drawDescriptor.remainTime, 999);
        // Worked example for 157: 157/100%10 = 1, 157/10%10 = 5, 157%10 = 7. With remainTime in
        // 0..999, each digit is always 0..9.
        int hundreds = remainTime / 100 % 10;
        int tens = remainTime / 10 % 10;
        int units = remainTime % 10;
        ((ImageView) bubble.findViewById(R.id.navi_count_down_bubble_number_3)).setImageResource(getDigitResource(hundreds));
        ((ImageView) bubble.findViewById(R.id.navi_count_down_bubble_number_2)).setImageResource(getDigitResource(tens));
        ((ImageView) bubble.findViewById(R.id.navi_count_down_bubble_number_1)).setImageResource(getDigitResource(units));
        // Leading zeros are hidden by slot count. 157 shows all three slots; 42 hides the hundreds
        // slot, which holds 0, and shows 4 and 2; 7 shows only the units slot.
        if (remainTime >= 100) {
            bubble.findViewById(R.id.navi_count_down_bubble_number_3).setVisibility(View.VISIBLE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_2).setVisibility(View.VISIBLE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_1).setVisibility(View.VISIBLE);
        } else if (remainTime >= 10) {
            bubble.findViewById(R.id.navi_count_down_bubble_number_3).setVisibility(View.GONE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_2).setVisibility(View.VISIBLE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_1).setVisibility(View.VISIBLE);
        } else if (remainTime >= 0) {
            bubble.findViewById(R.id.navi_count_down_bubble_number_3).setVisibility(View.GONE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_2).setVisibility(View.GONE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_1).setVisibility(View.VISIBLE);
        } else {
            bubble.findViewById(R.id.navi_count_down_bubble_number_3).setVisibility(View.GONE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_2).setVisibility(View.GONE);
            bubble.findViewById(R.id.navi_count_down_bubble_number_1).setVisibility(View.GONE);
        }
        // lightType 0, 1 and 2 pick the red, green and yellow drawables. Any other value leaves
        // whatever image the layout already holds.
        if (drawDescriptor.lightType == 0) {
            ((ImageView) bubble.findViewById(R.id.navi_count_down_bubble_light)).setImageResource(R.drawable.navix_bubble_count_down_red);
        } else if (drawDescriptor.lightType == 1) {
            ((ImageView) bubble.findViewById(R.id.navi_count_down_bubble_light)).setImageResource(R.drawable.navix_bubble_count_down_green);
        } else if (drawDescriptor.lightType == 2) {
            ((ImageView) bubble.findViewById(R.id.navi_count_down_bubble_light)).setImageResource(R.drawable.navix_bubble_count_down_yellow);
        }
        // The fully configured view is rasterized by the inherited toBitmap, so all content and
        // visibility changes must happen before this call.
        return toBitmap(bubble);
    }

    /**
     * Maps a single digit 0..9 to its number drawable and returns -1 for anything else.
     * createBitmap only passes values already reduced modulo 10, so it never gets -1.
     */
    public int getDigitResource(int digit) {
        switch (digit) {
            case 0:
                return R.drawable.navix_icon_number_0;
            case 1:
                return R.drawable.navix_icon_number_1;
            case 2:
                return R.drawable.navix_icon_number_2;
            case 3:
                return R.drawable.navix_icon_number_3;
            case 4:
                return R.drawable.navix_icon_number_4;
            case 5:
                return R.drawable.navix_icon_number_5;
            case 6:
                return R.drawable.navix_icon_number_6;
            case 7:
                return R.drawable.navix_icon_number_7;
            case 8:
                return R.drawable.navix_icon_number_8;
            case 9:
                return R.drawable.navix_icon_number_9;
        }
        return -1;
    }
}
