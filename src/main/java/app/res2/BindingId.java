package app.res2;

/**
 * Data-binding variable ids: the same numbers as res.BR.
 */
public final class BindingId extends res.BR {
}
