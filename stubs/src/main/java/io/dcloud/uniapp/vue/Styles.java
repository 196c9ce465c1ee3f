// Stand-in for the uni-app x runtime: the type of a component's style sheet. Declared in Java so
// that Kotlin sees its value types as platform types, which the generated code assigns to both
// Map<…, Any> and Map<…, Any?>.
package io.dcloud.uniapp.vue;

public class Styles extends io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>>> {
}
