/*
 * Converts an object to text, passing strings and some boxed values through toString and
 * serializing everything else as JSON with one shared Jackson mapper.
 */
package com.dallalix.avatar.logging.tool;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ObjectHelper {
    private static ObjectMapper mapper = new ObjectMapper();

    public static String writeToJson(Object o){
        String json;
        // Strings come back unquoted, unlike mapper output.
        if(o instanceof String || o instanceof Integer || o instanceof Long || o instanceof Float || o instanceof Boolean || o instanceof Double){
            json = o.toString();
        } else {
            try {
                json = mapper.writeValueAsString(o);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                // A serialization failure gives an empty string instead of an exception.
                json = "";
            }
        }
        return json;
    }
}
