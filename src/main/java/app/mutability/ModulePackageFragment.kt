/*
 * Declares a package fragment for a given module and package name that exposes no members: its
 * member scope is the empty scope whatever the kind value is.
 */
package app.mutability

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ModulePackageFragment(
    module: ModuleDescriptor,
    fqName: FqName,
    @JvmField val kind: Int
) : PackageFragmentDescriptorImpl(module, fqName) {

    override fun getMemberScope(): MemberScope {
        return when (kind) {
            0 -> MemberScope.Empty.INSTANCE
            else -> MemberScope.Empty.INSTANCE
        }
    }
}
