package com.bralador.qccx;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start with an example Dart side: launches MainActivity under Robolectric, plays the
 * steps of the JSON file named by -Dsteps and prints every reply, event, call to Dart and view
 * creation, one line each. Run: mvn -q test -Dtest=Example -Dsteps=examples/location.json
 * Steps: {"call": channel, "method": m, "args": value}, {"listen": channel}, {"cancel": channel},
 * {"view": type, "id": n, "params": {...}}, {"dispose": id}, {"fix": {lat, lon, accuracy, speed,
 * bearing}}, {"gps": true|false}, {"tap": id, "x": px, "y": py}, {"drag": id, "from": [[x, y], ...], "to":
 * [[x, y], ...]} (one finger drags, two pinch), {"wait": ms}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) {
            throw new IllegalArgumentException("name the steps file: -Dsteps=examples/location.json");
        }
        // Decimals as doubles, as Dart's numbers arrive; the codec refuses BigDecimal.
        JSONArray array = JSON.parseArray(new String(Files.readAllBytes(Paths.get(steps)), StandardCharsets.UTF_8),
                JSONReader.Feature.UseDoubleForDecimals);
        // Robolectric's own notices go to stderr, so that stdout holds the example's lines alone.
        PrintStream out = System.out;
        System.setOut(System.err);
        DartSide dart = new DartSide();
        int printed = 0;
        for (int i = 0; i < array.size(); i++) {
            JSONObject step = array.getJSONObject(i);
            if (step.containsKey("call")) {
                dart.call(step.getString("call"), step.getString("method"), step.get("args"));
            } else if (step.containsKey("listen")) {
                dart.listen(step.getString("listen"));
            } else if (step.containsKey("cancel")) {
                dart.cancel(step.getString("cancel"));
            } else if (step.containsKey("view")) {
                dart.createView(step.getString("view"), step.getIntValue("id"), step.getJSONObject("params"));
            } else if (step.containsKey("dispose")) {
                dart.disposeView(step.getIntValue("dispose"));
            } else if (step.containsKey("fix")) {
                JSONObject fix = step.getJSONObject("fix");
                dart.fix(fix.getDoubleValue("lat"), fix.getDoubleValue("lon"), fix.getFloatValue("accuracy"),
                        fix.getFloatValue("speed"), fix.getFloatValue("bearing"));
            } else if (step.containsKey("gps")) {
                dart.setGpsEnabled(step.getBooleanValue("gps"));
            } else if (step.containsKey("tap")) {
                dart.tap(step.getIntValue("tap"), step.getFloatValue("x"), step.getFloatValue("y"));
            } else if (step.containsKey("drag")) {
                dart.drag(step.getIntValue("drag"), step.getObject("from", float[][].class), step.getObject("to", float[][].class));
            } else if (step.containsKey("wait")) {
                dart.waitMs(step.getLongValue("wait"));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            for (; printed < dart.lines.size(); printed++) {
                out.println(dart.lines.get(printed));
            }
        }
    }
}
