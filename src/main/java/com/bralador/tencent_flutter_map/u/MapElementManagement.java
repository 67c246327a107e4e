/*
 * Keeps map objects findable through three indexes that must stay in step: a caller-facing key
 * mapped to an SDK id, that id mapped to its Element, and a type (layer or group) mapped to the
 * Elements of that type. Elements are built with newElement, registered with addElement or
 * replaced with setE, looked up by key, id or type, and removed by key, by type or all at once;
 * each removal edits all three maps.
 */
package com.bralador.tencent_flutter_map.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class MapElementManagement<T> {

    private Map<String,String> mapKeyToID;
    private Map<String,Element> mapIDtoElement;
    private Map<Integer,List<Element>> mapTypeToElements;

    public MapElementManagement() {
        mapKeyToID = new HashMap<>();
        mapIDtoElement = new HashMap<>();
        mapTypeToElements = new HashMap<>();
    }

    /**
     * Element is an inner class tied to this manager, so outside code builds instances through
     * these factories.
     */
    public Element newElement(){
        return new Element();
    }

    public Element newElement(String id, Integer type, T obj){
        return new Element(id, type, obj);
    }

    public Element newElement(String key, String id, Integer type, T obj){
        return new Element(key, id,type, obj);
    }

    public String addElement(Element e){
        if(e==null) return null;
        if(e.key==null || e.key.isEmpty()){
            // A missing or empty key becomes a random UUID with its hyphens stripped, 32 hex
            // characters, and that key is what the method returns.
            e.key = UUID.randomUUID().toString().replace("-","");
        }
        mapKeyToID.put(e.key,e.id);
        mapIDtoElement.put(e.id,e);
        List<Element> es = mapTypeToElements.get(e.type);
        if(es == null){
            es = new ArrayList<>();
        }
        // Element does not override equals, so contains compares references: the same object added
        // twice is listed once, but two Elements with equal fields are both kept.
        if(!es.contains(e)){
            es.add(e);
            mapTypeToElements.put(e.type,es);
        }
        return e.key;
    }

    public Element getE(String key){
        if(key==null || key.isEmpty()) return null;
        return mapIDtoElement.get(mapKeyToID.get(key));
    }

    public Element getEi(String id){
        if(id==null || id.isEmpty()) return null;
        return mapIDtoElement.get(id);
    }

    public List<Element> getListE(Integer type){
        if(type==null) return null;
        // A null type gives null and an unknown type a fresh empty list that is not stored; a
        // known type returns the live index list, so changes to it change the manager.
        if(mapTypeToElements.get(type)==null) return new ArrayList<>();
        return mapTypeToElements.get(type);
    }

    public List<Element> getAllE(){
        // A copy, unlike getListE, so the caller may alter it freely.
        List<Element> list = new ArrayList<>();
        list.addAll(mapIDtoElement.values());
        return list;
    }

    public void setE(Element e){
        if(e==null) return;
        // The element replaced under this key also leaves the id index when its id differs.
        String oldId = mapKeyToID.put(e.key,e.id);
        if(oldId!=null && !oldId.equals(e.id)){
            mapIDtoElement.remove(oldId);
        }
        mapIDtoElement.put(e.id,e);
        // Only the list of the element's current type is searched, matching by key; the new
        // element is then appended, so it moves to the end of that list.
        if(mapTypeToElements.get(e.type)!=null){
            for(Element es : Objects.requireNonNull(mapTypeToElements.get(e.type))){
                if(Objects.equals(es.key, e.key)){
                    mapTypeToElements.get(e.type).remove(es);
                    // Stopping right after remove avoids iterating further over a list changed
                    // under the loop, which would throw ConcurrentModificationException.
                    break;
                }
            }
        }else{
            mapTypeToElements.put(e.type, new ArrayList<>());
        }
        mapTypeToElements.get(e.type).add(e);
        mapTypeToElements.put(e.type,mapTypeToElements.get(e.type));
    }

    public void clearElement(){
        mapKeyToID.clear();
        mapIDtoElement.clear();
        mapTypeToElements.clear();
    }

    public void clearElement(String key){
        if(key==null || key.isEmpty()) return;
        String id = mapKeyToID.get(key);
        if(id == null) return;
        Element e = mapIDtoElement.get(id);
        if(e == null) return;
        List<Element> list = mapTypeToElements.get(e.type);
        if(list!=null && list.size()>0){
            list.remove(e);
            mapTypeToElements.put(e.type,list);
        }
        mapIDtoElement.remove(id);
        mapKeyToID.remove(key);
    }

    public void clearElement(Integer type){
        if(type==null) return;
        List<Element> listE = mapTypeToElements.get(type);
        if(listE == null) return;
        for(Element e : listE){
            mapIDtoElement.remove(e.id);
            mapKeyToID.remove(e.key);
        }
        mapTypeToElements.remove(type);
    }

    public class Element{
        public Object objectData;          //可用于绑定业务数据
        public T subObj;                   //保存 子集 类，可用于绑定业务数据
        public String key;                 //用于 flutter 调用 的 ID
        public String id;                  //地图SDK的ID
        public String pid;                 //父级id
        public Integer type;               //可作为 图层/组
        public T obj;                      //保存 具体 类

        public Element(){
            key = "";
            id = "";
            pid = "";
            type = 0;
        }

        public Element(String id,Integer type, T obj) {
            this.id = id;
            this.type = type;
            this.obj = obj;
            this.pid = "";
        }

        public Element(String key, String id,Integer type, T obj) {
            this.key = key;
            this.id = id;
            this.type = type;
            this.obj = obj;
            this.pid = "";
        }
    }

}
