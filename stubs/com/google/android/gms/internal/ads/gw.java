// Stand-in for the children iterable of a Firebase DataSnapshot: s is the iterator over the
// named child nodes, t the parent snapshot (whose t is its reference).
package com.google.android.gms.internal.ads;

import java.util.Iterator;

import snapshot.IndexedEntry;
import snapshot.NamedEntry;

public final class gw implements Iterable<Qn>, Iterator<Qn> {
    public final Iterator<NamedEntry> s;
    public final Qn t;

    public gw(Iterator<NamedEntry> children, Qn parent) {
        this.s = children;
        this.t = parent;
    }

    @Override
    public Iterator<Qn> iterator() {
        // Returns itself, so each instance gives one pass only, unlike Firebase's getChildren,
        // which starts a fresh iterator per call.
        return this;
    }

    @Override
    public boolean hasNext() {
        return s.hasNext();
    }

    /** The next child as a snapshot of its own. */
    @Override
    public Qn next() {
        NamedEntry entry = s.next();
        return new Qn(20, ((j4.c_2) t.t).c(entry.key.name), IndexedEntry.from(entry.node), false);
    }
}
