/*
 * Renders the sign-in entry point in two nested steps handled by one class. The instance with
 * $r8$classId 0 draws a Surface that fills the whole available size, and that Surface's content is
 * a second instance with id 1. The second instance shows SignInNavGraph with the same nav
 * controller and view model. Both steps skip their work when Compose reports that nothing changed.
 */
package org.valnoria.ldsaccount.ux.okta;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.Utils_jvmKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainSignInScreenKt$MainSignInScreen$1 implements Function2 {
    public final /* synthetic */ NavHostController $navController;
    public final /* synthetic */ SignInViewModel $viewModel;
    /**
     * Selects the behaviour in invoke: 0 draws the Surface, and any other value draws the
     * navigation graph.
     */
    public final /* synthetic */ int $r8$classId;

    public MainSignInScreenKt$MainSignInScreen$1(NavHostController navHostController, SignInViewModel signInViewModel, int i) {
        this.$r8$classId = i;
        this.$navController = navHostController;
        this.$viewModel = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Runs the body unless the low two bits of the changed flags equal 2 and the
                // composer may skip. For example, flags 2 while skipping jump to the group end and
                // keep the last output, but flags 3 (3 & 3 = 3) always redraw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The content is a new instance with id 1 that carries the same controller and
                    // view model, so the default branch below runs inside the Surface.
                    SurfaceKt.Surface_T9BRK9s(SizeKt.FillWholeMaxSize, null, 0L, 0L, 0.0f, 0.0f, Utils_jvmKt.rememberComposableLambda(-1889824877, new MainSignInScreenKt$MainSignInScreen$1(this.$navController, this.$viewModel, 1), composer), composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                // Uses the same skip test as the outer step before building the navigation graph.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    SignInNavGraphKt.SignInNavGraph(this.$navController, this.$viewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
