package app.mutability

import descriptorimpl.PackageFragmentDescriptorImpl
import descriptors.ModuleDescriptor
import names.FqName
import scopes.EmptyMemberScope
import scopes.MemberScope

class ModulePackageFragment(
    module: ModuleDescriptor,
    fqName: FqName,
    @JvmField val kind: Int
) : PackageFragmentDescriptorImpl(module, fqName) {

    override fun getMemberScope(): MemberScope {
        // Both branches return the empty scope, so kind never changes the result.
        return when (kind) {
            0 -> EmptyMemberScope.INSTANCE
            else -> EmptyMemberScope.INSTANCE
        }
    }
}
