// Stands in for Gson under its minified name (Gson is final): e is toJson, b is fromJson; the served Gson does the work.
package X4;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class k {
    public final Gson gson = new Gson();

    public String e(Object src) {
        return gson.toJson(src);
    }

    public Object b(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
