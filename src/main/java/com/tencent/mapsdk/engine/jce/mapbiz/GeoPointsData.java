/*
 * JCE struct that carries a list of points under tag 0, read and written through the JCE streams.
 */
package com.tencent.mapsdk.engine.jce.mapbiz;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GeoPointsData extends JceStruct {
   /**
    * Shared static list seeded with one Point in the static block; stream.read uses it as the
    * template for decoding the element type of tag 0.
    */
   public static ArrayList<Point> cache_points = new ArrayList<>();
   public ArrayList<Point> points = null;

   static {
	  Point point = new Point();
	  cache_points.add(point);
   }

   public GeoPointsData() {
   }

   @Override
   public final void readFrom(JceInputStream stream) {
	  // Tag 0 matches the tag writeTo uses, and the false marks the field as not required.
	  this.points = (ArrayList<Point>)stream.read(cache_points, 0, false);
   }

   public GeoPointsData(ArrayList<Point> points) {
	  this.points = points;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
	  // A null list writes nothing, so the field is left off the stream entirely rather than
	  // written as an empty list.
	  if(this.points != null) {
		 stream.write(this.points, 0);
	  }

   }
}
