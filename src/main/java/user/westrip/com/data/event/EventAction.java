package user.westrip.com.data.event;

/**
 * An EventBus message: its kind, an optional payload, and for search results the tab
 * (fragmentType) that asked for them.
 */
public class EventAction {

    public EventType type;

    public Object data;

    public String fragmentType;

    public EventAction(EventType type) {
        this.type = type;
    }

    public EventAction(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventAction(EventType type, Object data, String fragmentType) {
        this.type = type;
        this.data = data;
        this.fragmentType = fragmentType;
    }

    public EventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
