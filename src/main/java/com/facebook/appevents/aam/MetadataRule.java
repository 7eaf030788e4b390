package com.facebook.appevents.aam;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A metadata rule: its name, the key words that mark a field (matched by
 * MetadataMatcher.matchIndicator) and the pattern of the field's value. The rules in force are kept
 * in rules; MetadataRulesLoader.run() clears them and reads new ones.
 */
public final class MetadataRule {
    public static final Set<MetadataRule> rules = new CopyOnWriteArraySet<>();

    public final String name;
    public final List<String> keyRules;
    public final String valRule;

    public MetadataRule(String name, List<String> keyRules, String valRule) {
        this.name = name;
        this.keyRules = keyRules;
        this.valRule = valRule;
    }

    /**
     * Adds the rules of a JSON object shaped {"name": {"k": "key1,key2", "v": "pattern"}}. Entries
     * that are not objects or have no keys are skipped.
     */
    public static void addRules(JSONObject json) {
        Iterator<String> names = json.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONObject rule = json.optJSONObject(name);
            if (rule == null) {
                continue;
            }
            String keys = rule.optString("k");
            if (keys.isEmpty()) {
                continue;
            }
            rules.add(new MetadataRule(name, Arrays.asList(keys.split(",")), rule.optString("v")));
        }
    }
}
