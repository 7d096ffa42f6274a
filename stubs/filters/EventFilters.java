// Stands in for the analytics connector's origin, event and parameter filters.
package filters;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import collections.FixedList;

public final class EventFilters {
    public static final Set<String> blockedOrigins = new HashSet<>(Arrays.asList("auto", "app", "am"));
    public static final Set<String> blockedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
    public static final FixedList reservedParams = new FixedList("_r", "_dbg");

    private EventFilters() {
    }
}
