/*
 * Renders a text bubble with an optional second row into a Bitmap. A null descriptor returns null.
 * Otherwise the traffic layout is inflated and the descriptor's text content is set. For
 * extra_type 27 through 30, the second background is used and a second row shows light_text, with
 * a light icon only for 27; every other type gets the plain background with the second row hidden.
 */
package com.tencent.navix.core.mapbiz.bubble;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.publish.R;
import com.tencent.pangu.mapbiz.api.resource.TrafficBubbleDrawDescriptor;

public class TrafficBubbleDrawer extends BubbleDrawer<TrafficBubbleDrawDescriptor> {
    @Override
    public Bitmap createBitmap(TrafficBubbleDrawDescriptor drawDescriptor) {
        if (drawDescriptor == null) {
            return null;
        }
        View bubble = View.inflate(NavigatorZygote.applicationContext, R.layout.navix_bubble_traffic_layout, null);
        TextView textView = bubble.findViewById(R.id.navix_bubble_traffic_content);
        textView.setText(drawDescriptor.getTextContent());
        // Only these four values switch to the two-row variant; within them, the icon row element
        // is visible for 27 alone.
        if (drawDescriptor.extra_type == 27 || drawDescriptor.extra_type == 28 || drawDescriptor.extra_type == 29 || drawDescriptor.extra_type == 30) {
            bubble.findViewById(R.id.navix_bubble_traffic_layout).setBackgroundResource(R.drawable.navix_bubble_traffic_bg_2);
            bubble.findViewById(R.id.navix_bubble_traffic_l2).setVisibility(View.VISIBLE);
            bubble.findViewById(R.id.navix_bubble_traffic_light_icon).setVisibility(drawDescriptor.extra_type == 27 ? View.VISIBLE : View.GONE);
            TextView lightTextView = bubble.findViewById(R.id.navix_bubble_traffic_l2_desc);
            lightTextView.setText(drawDescriptor.light_text);
        } else {
            // Both background and row visibility are set in each branch, so the result does not
            // depend on the layout's default state.
            bubble.findViewById(R.id.navix_bubble_traffic_layout).setBackgroundResource(R.drawable.navix_bubble_traffic_bg);
            bubble.findViewById(R.id.navix_bubble_traffic_l2).setVisibility(View.GONE);
        }
        return toBitmap(bubble);
    }
}
