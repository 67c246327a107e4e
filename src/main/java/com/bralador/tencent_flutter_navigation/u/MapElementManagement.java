/*
 * Indexes map objects of type T three ways: by a unique key, by an id, and grouped by an integer
 * type. addElement and setE write all three maps together, and the clearElement overloads remove
 * from them, so the maps agree only when changes go through these methods. A lookup by key goes
 * from key to id to element, so several keys may share one id while the id map holds only the
 * latest element stored under it.
 */
package com.bralador.tencent_flutter_navigation.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class MapElementManagement<T> {
    public class Element {
        public String key; // 唯一关键Key，（key-value 关系）
        public String id; // 元素id，元素的唯一标识，（可重复）（id-value）元素ID 与 子元素 pid 对应，id == pid 的全为子元素
        public String pid; // 父元素id

        public Integer type; // 主元素 type- 子元素pid&父元素id := value
        public T obj;   // 对象
        public T subObj;   // 子对象

        public Object objectData;


        public Element() {
            key = "";
            id = "";
            pid = "";
            type = 0;
        }

        /**
         * Leaves key null, so addElement will generate one.
         */
        public Element(String id, Integer type, T obj) {
            this.id = id;
            this.type = type;
            this.obj = obj;
            this.pid = "";
        }

        public Element(String key, String id, Integer type, T obj) {
            this.key = key;
            this.id = id;
            this.type = type;
            this.obj = obj;
            this.pid = "";
        }
    }

    // key-value =>  key-id
    private Map<String, String> mapKeyToID = new HashMap<String, String>();
    // <id,Markers> => id-value
    private Map<String, Element> mapIDtoElement = new HashMap<String, Element>();
    // <type,list<Markers>> => type-value
    private Map<Integer, List<Element>> mapTypeToElements = new HashMap<Integer, List<Element>>();

    public Element newElement() {
        return new Element();
    }

    public Element newElement(String id, Integer type, T data) {
        return new Element(id, type, data);
    }

    public Element newElement(String key, String id, Integer type, T data) {
        return new Element(key, id, type, data);
    }

    public String addElement(Element e) {
        if (e == null) {
            return null;
        }
        if (e.key == null || e.key.isEmpty()) {
            // The generated key is a random UUID with its hyphens removed, 32 hex characters, and
            // it is written back into e so the caller's element keeps it.
            e.key = UUID.randomUUID().toString().replace("-", "");
        }

        // A second element with the same id replaces the first in mapIDtoElement, while both keys
        // still point to that id.
        mapKeyToID.put(e.key, e.id);
        mapIDtoElement.put(e.id, e);
        List<Element> typeList = mapTypeToElements.get(e.type);
        if (typeList == null) {
            typeList = new ArrayList<Element>();
        }

        // contains relies on equals, which Element does not override, so only the same instance is
        // skipped; a different instance with an equal key is still appended.
        if (!typeList.contains(e)) {
            typeList.add(e);
            mapTypeToElements.put(e.type, typeList);
        }
        return e.key;
    }

    public Element getE(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        String id = mapKeyToID.get(key);
        return mapIDtoElement.get(id);
    }

    public Element getEi(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }

        return mapIDtoElement.get(id);
    }

    /**
     * Returns the live list held in the index, so changes made to it alter the type index
     * directly; an unknown type gets a new empty list that is not stored.
     */
    public List<Element> getListE(Integer type) {
        if (type == null) {
            return null;
        } else {
            if (mapTypeToElements.get(type) == null) {
                return new ArrayList<Element>();
            }
            return mapTypeToElements.get(type);
        }
    }

    public List<Element> getAllE() {
        // Copies the id map's values, so the result has one element per id, and changing the
        // returned list leaves the manager unchanged.
        List<Element> list = new ArrayList<>();
        list.addAll(mapIDtoElement.values());
        return list;
    }


    /**
     * Unlike addElement, this never generates a key; it removes the first element with the same
     * key from the type list, then appends e at the end.
     */
    public void setE(Element e) {
        if (e == null) {
            return;
        }

        mapKeyToID.put(e.key, e.id);
        mapIDtoElement.put(e.id, e);
        // type 的列表已建立
        if (mapTypeToElements.get(e.type) != null) {
            // 先移除相同 key 的原有值
            for (Element old : Objects.requireNonNull(mapTypeToElements.get(e.type))) {
                if (Objects.equals(old.key, e.key)) {
                    mapTypeToElements.get(e.type).remove(old);
                    // break leaves the loop right after remove, so the for-each never steps
                    // through the changed list again.
                    break;
                }
            }
        } else {
            mapTypeToElements.put(e.type, new ArrayList<Element>());
        }

        mapTypeToElements.get(e.type).add(e);
        mapTypeToElements.put(e.type, mapTypeToElements.get(e.type));
    }

    public void clearElement() {
        mapKeyToID.clear();
        mapIDtoElement.clear();
        mapTypeToElements.clear();
    }

    public void clearElement(String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        String id = mapKeyToID.get(key);
        if (id == null) {
            return;
        }
        // Clearing by key removes the id entry, so any other key mapped to the same id stays, but
        // getE then returns null for it.
        Element element = mapIDtoElement.get(id);
        if (element == null) {
            return;
        }

        List<Element> list = mapTypeToElements.get(element.type);
        if (list != null && list.size() > 0) {
            list.remove(element);
            mapTypeToElements.put(element.type, list);
        }

        mapIDtoElement.remove(id);
        mapKeyToID.remove(key);
    }

    public void clearElement(Integer type) {
        if (type == null) {
            return;
        }
        List<Element> list = mapTypeToElements.get(type);
        if (list == null) {
            return;
        }

        // Example: if type 5 lists elements with keys a and b and ids 1 and 2, all four map
        // entries are removed and the type 5 list is dropped.
        for (Element element : list) {
            mapIDtoElement.remove(element.id);
            mapKeyToID.remove(element.key);
        }

        mapTypeToElements.remove(type);
    }
}
