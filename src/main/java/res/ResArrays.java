package res;

import com.zenvetia.dailystudy.R;

/**
 * Array resource ids, read from the app's R.
 */
public final class ResArrays {
    public static final int sport_level = R.array.sport_level;
}
