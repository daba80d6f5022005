// Stand-in for an obfuscated marker interface that DeviceInfo implements; no members are called.
package x0

interface a_2
