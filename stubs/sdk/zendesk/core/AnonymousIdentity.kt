// Stand-in for Zendesk's anonymous identity: a user with no name or e-mail.
package zendesk.core

class AnonymousIdentity
