// Stand-in for the uni-app x runtime: a component's normalised props options, in Java for the same
// typing reason as Styles.
package io.dcloud.uniapp.vue;

public class PropsOptions extends io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> {
}
