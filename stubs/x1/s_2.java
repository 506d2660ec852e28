// Stand-in for the payload type that app.options.RequestOptions carries; nothing is called on it.
package x1;

public class s_2 {
}
