/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Event (com.adobe.marketing.mobile:core), which
 * no registry here serves. Written for this project: an event's name, type, source and data, built the
 * way the app builds it; MobileCore's stand-in only logs it.
 */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> eventData;

    private Event(String name, String type, String source, Map<String, Object> eventData) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.eventData = eventData;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public static final class Builder {
        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> eventData = new HashMap<>();

        /** The mask names the data keys that event history records; the stand-in keeps no history. */
        public Builder(String name, String type, String source, String[] mask) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        public Builder setEventData(Map<String, Object> data) {
            eventData = new HashMap<>(data);
            return this;
        }

        public Event build() {
            return new Event(name, type, source, eventData);
        }
    }
}
