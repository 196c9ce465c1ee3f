// Stand-in for the uni-app x runtime: one style-sheet entry ({"": declarations}), in Java for the
// same typing reason as Styles.
package io.dcloud.uniapp.vue;

public class StyleEntry extends io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> {
}
