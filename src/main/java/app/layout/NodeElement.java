/*
 * Element that creates f_2 nodes tied to a d_2 registry and moves an existing node to a new
 * registry when updated. Equality and the hash code depend only on the registry, and two null
 * registries compare equal.
 */
package app.layout;

import k2.p_2;

import k3.y0_2;

final class NodeElement extends y0_2 {
    public final d_2 registry;

    public NodeElement(d_2 registry) {
        this.registry = registry;
    }

    @Override // k3.y0_2
    public final p_2 d() {
        // A new node gets the registry in r without any call to a_3.b, unlike f.
        f_2 node = new f_2();
        node.r = this.registry;
        return node;
    }

    @Override // k3.y0_2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        return h7.k.b(this.registry, ((NodeElement) obj).registry);
    }

    @Override // k3.y0_2
    public final void f(p_2 p) {
        f_2 node = (f_2) p;
        d_2 previous = node.r;
        if (previous != null) {
            previous.a_3.j(node);
        }
        d_2 current = this.registry;
        if (current != null) {
            current.a_3.b(node);
        }
        node.r = current;
    }

    @Override // k3.y0_2
    public final int hashCode() {
        return this.registry == null ? 0 : this.registry.hashCode();
    }
}
