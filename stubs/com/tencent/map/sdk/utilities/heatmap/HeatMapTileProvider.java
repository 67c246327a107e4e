// Stand-in for Tencent's map SDK utilities (not available): the tiles of a heat map over weighted
// points. It holds its data and style; no tile is drawn.
package com.tencent.map.sdk.utilities.heatmap;

import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.TileProvider;

import java.util.List;

/**
 * Instances come only from Builder. The builder copies the data, the gradient, the opacity (which
 * starts at 1) and the radius into final fields, and build never reads its map argument.
 */
public class HeatMapTileProvider implements TileProvider {
    private final List<WeightedLatLng> data;
    private final Gradient gradient;
    private final double opacity;
    private final int radius;

    private HeatMapTileProvider(Builder builder) {
        data = builder.data;
        gradient = builder.gradient;
        opacity = builder.opacity;
        radius = builder.radius;
    }

    public List<WeightedLatLng> getData() {
        return data;
    }

    public static class Builder {
        private List<WeightedLatLng> data;
        private Gradient gradient;
        private double opacity = 1;
        private int radius;

        public Builder weightedData(List<WeightedLatLng> data) {
            this.data = data;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public Builder opacity(double opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public HeatMapTileProvider build(TencentMap map) {
            return new HeatMapTileProvider(this);
        }
    }
}
