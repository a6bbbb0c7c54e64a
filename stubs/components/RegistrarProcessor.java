// Stand-in for Firebase's registrar processor: rewrites a registrar's components before use.
package components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface RegistrarProcessor {

    List processComponents(ComponentRegistrar componentRegistrar);
}
