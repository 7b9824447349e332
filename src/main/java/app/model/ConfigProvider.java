/*
 * Declares one accessor that returns settings as a p_2 value.
 */
package app.model;

import B1.p_2;

public interface ConfigProvider {

    p_2 getSettings();
}
