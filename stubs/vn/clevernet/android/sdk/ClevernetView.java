// Stand-in for the Clevernet SDK's ClevernetView: a plain View, nothing is fetched.
package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

public class ClevernetView extends View {
    public ClevernetView(Context context) {
        super(context);
    }

    public static void setAge(String age) {
    }

    public static void setGender(String gender) {
    }
}
