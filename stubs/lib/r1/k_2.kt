// Stand-in for the image library's request-manager tree node marker; no members are called.
package r1

interface k_2
