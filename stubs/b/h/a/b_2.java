// Stand-in for a permission library's listener: told when all permissions are granted, or which
// were denied.
package b.h.a;

import java.util.List;

public interface b_2 {
    void a();

    void a(List<String> denied);
}
