// Stand-in for Firebase Realtime Database's CustomClassMapper: plain values (maps, lists,
// scalars) to and from the app's model classes, through setters/getters or fields.
package mapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase's CustomClassMapper, which throws on mismatched types, convertTo parses strings
 * into numbers and booleans, turns any value into a String (3.0 becomes 3), narrows numbers with
 * intValue or longValue without range checks, reads a map's values in iteration order as a list,
 * wraps a lone scalar as a one-item list, and returns maps with values unconverted; unknown keys
 * are skipped silently where Firebase logs a warning. serialize writes a Collection as a map keyed
 * 0, 1 and so on rather than a list, and accepts Character values and non-String map keys, which
 * Firebase rejects.
 */
public final class ModelMapper {
    private ModelMapper() {}

    /** convertToCustomClass: null stays null; a map fills a new instance of cls. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Class<T> cls, Object value) {
        return (T) convertTo(cls, cls, value);
    }

    private static Object convertTo(Class<?> cls, Type type, Object value) {
        if (value == null) {
            return null;
        }
        if (cls == Object.class || cls.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value;
        }
        if (cls == String.class) {
            if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
                return String.valueOf(((Double) value).longValue());
            }
            return String.valueOf(value);
        }
        if (cls == int.class || cls == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        }
        if (cls == long.class || cls == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
        }
        if (cls == double.class || cls == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
        }
        if (cls == float.class || cls == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
        }
        if (cls == boolean.class || cls == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString().trim());
        }
        if (List.class.isAssignableFrom(cls) || cls == Collection.class) {
            Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Class<?> itemClass = itemType instanceof Class ? (Class<?>) itemType : Object.class;
            ArrayList<Object> list = new ArrayList<>();
            Collection<?> items = value instanceof Map ? ((Map<?, ?>) value).values() : value instanceof Collection ? (Collection<?>) value : List.of(value);
            for (Object item : items) {
                list.add(convertTo(itemClass, itemType, item));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(cls)) {
            return value;
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + cls.getName());
        }
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                set(bean, String.valueOf(e.getKey()), e.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + cls.getName() + " does not define a no-argument constructor.", e);
        }
    }

    /** Sets one property through its setter, else its field; unknown keys are skipped. */
    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(bean, convertTo(m.getParameterTypes()[0], m.getGenericParameterTypes()[0], value));
                return;
            }
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(key);
                if (Modifier.isStatic(f.getModifiers())) {
                    return;
                }
                f.setAccessible(true);
                f.set(bean, convertTo(f.getType(), f.getGenericType(), value));
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
    }

    /** serialize: a model object to plain values through its getters (or public fields). */
    public static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Character) {
            return value instanceof Character ? value.toString() : value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            return value instanceof Double || value instanceof Float ? (Object) n.doubleValue() : (Object) n.longValue();
        }
        if (value instanceof Map) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), serialize(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            int i = 0;
            for (Object item : (Collection<?>) value) {
                map.put(String.valueOf(i++), serialize(item));
            }
            return map;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                String key = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class ? name.substring(2) : null;
                if (key != null) {
                    map.put(Character.toLowerCase(key.charAt(0)) + key.substring(1), serialize(m.invoke(value)));
                }
            }
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !map.containsKey(f.getName())) {
                    map.put(f.getName(), serialize(f.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't serialize " + value.getClass().getName(), e);
        }
        return map;
    }
}
