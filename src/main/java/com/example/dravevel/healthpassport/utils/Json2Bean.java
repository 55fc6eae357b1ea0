/*
 * Generates a Java bean source file from a JSON sample: the constructor fixes the class name,
 * package and output root, and writeJson2Bean parses the JSON and emits a private field with a
 * getter and setter per top-level key. getTypes picks each field's type from the value's text and
 * firstUp builds the accessor names. Errors are printed, not thrown.
 */
package com.example.dravevel.healthpassport.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * json自动生成Bean
 */
public class Json2Bean {
    String path = "";
    String entityName = "Test2";
    String packageName = "com.dravevel.datasource.config";

    public Json2Bean(String entityName, String packageName) {
        this.entityName = entityName;
        this.packageName = packageName;
        path = System.getProperty("user.dir");
        if (path.startsWith("/")) {
            path = path.replaceFirst("/", "");
        }
        path="E:\\Users\\developer\\AndroidStudioProjects\\HealthPassPort\\app\\src\\main\\java\\";
        System.out.println(path);
    }

    public void writeJson2Bean( String jsonString) {
        JsonObject jsonObject= null;
        try {
            // A top-level array fails this cast, so the fallback below uses its first element; an
            // empty array throws there and ends the call.
            jsonObject = (JsonObject) new JsonParser().parse(jsonString);
        } catch (Exception e) {
            try {
                jsonObject = ((JsonArray) new JsonParser().parse(jsonString)).get(0).getAsJsonObject();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            StringBuffer sb = new StringBuffer("package " + packageName + ";\r\n\r\n");
            sb.append("public class " + entityName + " {\r\n");
            // Only top-level keys are used; a nested object gets type String because its text
            // contains quotes.
            for (Map.Entry entry : jsonObject.getAsJsonObject().entrySet()) {
                sb.append("\r\n\t/*\r\n\t*\r\n\t*/");
                sb.append("\r\n\tprivate ");
                String types = getTypes((JsonElement) entry.getValue());
                sb.append(types + " " + entry.getKey() + ";\r\n\r\n");


                sb.append("\tpublic " + types + " get" + firstUp((String) entry.getKey()) + "(){\r\n ");
                sb.append("\r\n\t return this." + entry.getKey() + ";\r\n\t}\r\n");

                sb.append("\tpublic void set" + firstUp((String) entry.getKey()) + "(" + types + " " + entry.getKey() + "){\r\n ");
                sb.append("\r\n\t this." + entry.getKey() + "=" + entry.getKey() + ";\r\n\t}\r\n");
            }
            sb.append("}");
            //java目录+包路径
            String packagePath = packageName.replace(".", "/");
            File file = new File(path + packagePath + File.separator);
            System.out.println(file.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(file + "/" + entityName + ".java");
            // getBytes uses the platform default charset, so non-ASCII keys depend on it.
            fos.write(sb.toString().getBytes());
            fos.close();
            System.out.println("生成成功请刷新!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on underscores and capitalizes each part, so user_name gives UserName. A leading or
     * doubled underscore yields an empty part, which is kept empty.
     */
    public static String firstUp(String key) {
        if (key.contains("_")) {
            String[] split = key.split("_");
            String replace = "";
            for (String st : split) {
                replace += firstUp(st);
            }
            key = replace;
        }
        // Guards charAt(0): "_" splits to no parts and leaves an empty key.
        if (key.isEmpty()) return key;
        return String.valueOf(key.charAt(0)).toUpperCase() + key.substring(1);
    }

    public static String getTypes(JsonElement elem) {
        // Any value whose text holds a quote, such as a string or object, is String; so are true,
        // null and arrays, which fail both number parses.
        if (elem != null && !elem.toString().contains("\"")) {
            String string = elem.toString();
            // "1.5" parses as a float and gives Float.
            if (string.contains(".")) {
                try {
                    Float.parseFloat(string);
                    return "Float";
                } catch (Exception e) {
                    try {
                        Double.parseDouble(string);
                        return "Double";
                    } catch (Exception e2) {
                        return "String";
                    }
                }
            } else {
                try {
                    // Values outside int range, such as 12345678901, fail here and become String.
                    Integer.parseInt(string);
                    return "Integer";
                } catch (Exception e) {
                    return "String";
                }
            }
        }
        return "String";
    }
}
