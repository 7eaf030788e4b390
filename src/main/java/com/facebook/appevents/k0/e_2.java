package com.facebook.appevents.k0;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A metadata rule: its name, the key words that mark a field (matched by d_2.b) and the pattern of
 * the field's value. The rules in force are kept in b; a.run() clears them and reads new ones.
 */
public final class e_2 {
    public static final Set<e_2> b = new CopyOnWriteArraySet<>();

    public final String name;
    public final List<String> keyRules;
    public final String valRule;

    public e_2(String name, List<String> keyRules, String valRule) {
        this.name = name;
        this.keyRules = keyRules;
        this.valRule = valRule;
    }

    /**
     * Adds the rules of a JSON object shaped {"name": {"k": "key1,key2", "v": "pattern"}}. Entries
     * that are not objects or have no keys are skipped.
     */
    public static void a(JSONObject rules) {
        Iterator<String> names = rules.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONObject rule = rules.optJSONObject(name);
            if (rule == null) {
                continue;
            }
            String keys = rule.optString("k");
            if (keys.isEmpty()) {
                continue;
            }
            b.add(new e_2(name, Arrays.asList(keys.split(",")), rule.optString("v")));
        }
    }
}
