package callback;

/** The answer of extendUserAuth.action. */
public class ExtendAuthCallback extends JsonCallback {
}
