/*
 * Offers a static report(event, label) entry point whose body is empty.
 */
package com.garviro.project_base_config.utill;

public class EventReporter {

    public static void report(String event, String label) {
    }
}
